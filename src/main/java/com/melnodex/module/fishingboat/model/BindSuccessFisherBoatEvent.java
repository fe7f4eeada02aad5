/*
 * Event holding one flag, set only by its constructor: sent as true when a listed boat has status
 * "1", and as false after an unbind.
 */
package com.melnodex.module.fishingboat.model;

public class BindSuccessFisherBoatEvent {
    private boolean hasBindSuccessFisherBoat;

    public BindSuccessFisherBoatEvent(boolean hasBindSuccessFisherBoat) {
        this.hasBindSuccessFisherBoat = hasBindSuccessFisherBoat;
    }

    public boolean isHasBindSuccessFisherBoat() {
        return hasBindSuccessFisherBoat;
    }
}
