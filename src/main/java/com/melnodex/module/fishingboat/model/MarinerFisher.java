/*
 * Small serializable holder for a boat's name, identification code and sign, with plain getters
 * and setters. FishingBoatEntity nests one and creates it when first read.
 */
package com.melnodex.module.fishingboat.model;

import java.io.Serializable;

public class MarinerFisher implements Serializable {
    private String name; //渔船名称
    private String fisherCode;//渔船标识码
    private String fisherSign;//渔船标识
    /**
     * The setters store whatever they are given, including null or empty strings, without checks.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFisherCode() {
        return fisherCode;
    }

    public void setFisherCode(String fisherCode) {
        this.fisherCode = fisherCode;
    }

    public String getFisherSign() {
        return fisherSign;
    }

    public void setFisherSign(String fisherSign) {
        this.fisherSign = fisherSign;
    }
}
