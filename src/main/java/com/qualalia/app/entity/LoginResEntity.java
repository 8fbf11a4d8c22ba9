/*
 * Carries the reply to a login request: the success flag and message, plus a BodyBean with a token
 * string, a Long id and an int shop id. The success flag is read through getSuccess rather than an
 * is-prefixed getter.
 */
package com.qualalia.app.entity;

/**
 * Response of the login call: success flag, message and body.
 */
public class LoginResEntity {

    public boolean success;
    public BodyBean body;
    public String message;

    public BodyBean getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BodyBean {

        public String token;
        /**
         * id is a boxed Long and can be null, while shopId is a primitive int that reads 0 when
         * never set.
         */
        public Long id;
        public int shopId;

        public Long getId() {
            return id;
        }

        public int getShopId() {
            return shopId;
        }

        public String getToken() {
            return token;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
