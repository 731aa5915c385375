package com.team.luxuryrecycle;

/**
 * Permissions that this application declares.
 */
public final class Manifest {
    /**
     * Holds the custom permission strings declared by the application.
     */
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.team.luxuryrecycle.permission.JPUSH_MESSAGE";
    }
}
