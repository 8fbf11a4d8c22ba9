/*
 * Carries three int values for an add request: an app id, a terminal type and a type. All three
 * start at 0, so any value left unset goes out as 0.
 */
package com.qualalia.app.entity;

/**
 * Request body of the app add call.
 */
public class AppAddReqEntity {

    public int appId;
    public int terminalType;
    public int type;

    public int getAppId() {
        return appId;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public int getType() {
        return type;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
