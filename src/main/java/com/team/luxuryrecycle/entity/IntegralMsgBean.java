package com.team.luxuryrecycle.entity;

/**
 * Points message for the home screen. It is only passed on whole, so it carries no fields.
 */
public class IntegralMsgBean {
}
