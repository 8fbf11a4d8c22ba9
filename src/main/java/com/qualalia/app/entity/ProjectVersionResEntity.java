/*
 * Holds a version lookup result as a status envelope around a single BodyBean. The body carries a
 * textual version, an int versionCode, an int isForce flag, a url, a describe text and an echo of
 * project and terminalType. Fields are public and the accessors pass values through unchanged.
 * Unset ints read 0 and Strings read null.
 */
package com.qualalia.app.entity;

public class ProjectVersionResEntity {

    /**
     * Null until set. Reading body fields without a null check throws NullPointerException.
     */
    public BodyBean body;
    public int errorCode;
    public String message;
    public boolean success;

    public BodyBean getBody() {
        return body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        public String describe;
        public int id;
        /**
         * An int, not a boolean. Its meaning rests on the values callers compare it with, and an
         * unset field reads 0.
         */
        public int isForce;
        public String project;
        public String terminalType;
        /**
         * Stored as a plain String. Nothing here parses or validates it.
         */
        public String url;
        /**
         * version is text while versionCode is an int. Numeric ordering only works on versionCode:
         * as Strings, "10" sorts before "9", whereas as ints 10 is greater than 9.
         */
        public String version;
        public int versionCode;

        public String getDescribe() {
            return describe;
        }

        public int getId() {
            return id;
        }

        public int getIsForce() {
            return isForce;
        }

        public String getProject() {
            return project;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsForce(int isForce) {
            this.isForce = isForce;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }
    }
}
