package com.team.luxuryrecycle.entity;

/**
 * Login answer: the session token, the user id and a result string that reads "true" when the
 * user is logged in.
 */
public class LoginBean {

    private String token;
    private String user_id;
    /**
     * Holds the string "true" when logged in. All fields stay null if absent.
     */
    private String result;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getResult() {
        return result;
    }
}
