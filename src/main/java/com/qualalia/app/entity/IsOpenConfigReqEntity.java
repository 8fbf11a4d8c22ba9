/*
 * Carries one String config name for a request. It is null until set.
 */
package com.qualalia.app.entity;

public class IsOpenConfigReqEntity {

    public String configName;

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }
}
