package com.team.luxuryrecycle.entity;

/**
 * Answer to the SMS code request. Callers only need the call to succeed, so it carries no fields.
 */
public class SmsCodeBean {
}
