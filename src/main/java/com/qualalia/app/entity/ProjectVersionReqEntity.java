/*
 * Two String fields, project and terminalType, with plain accessors. Both stay null until set, and
 * neither is validated.
 */
package com.qualalia.app.entity;

/**
 *
 版本升级 传的参数
 */
public class ProjectVersionReqEntity {
    public String project;
    public String terminalType;

    public String getProject() {
        return project;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
