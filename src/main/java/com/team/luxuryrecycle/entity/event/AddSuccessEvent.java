package com.team.luxuryrecycle.entity.event;

/**
 * Posted on the bus after an item was added, so the vault list reloads when success is true.
 */
public class AddSuccessEvent {

    /**
     * Defaults to false, so an event posted without setSuccess(true) triggers no reload.
     */
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
