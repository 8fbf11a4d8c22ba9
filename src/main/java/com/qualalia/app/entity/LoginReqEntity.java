/*
 * Holds the username and password of a login request as two public strings, both null until their
 * setters are called.
 */
package com.qualalia.app.entity;

/**
 * Request body of the login call.
 */
public class LoginReqEntity {

    public String username;
    public String password;

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
