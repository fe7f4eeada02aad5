/*
 * Empty marker type with no state; only its type carries meaning.
 */
package com.melnodex.module.fishingboat.model;

public class UpdateFishingEvent {
}
