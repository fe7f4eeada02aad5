/*
 * Mutable holder for binding a crew member to a boat. Every field is a String that starts null,
 * and each setter stores its argument without trimming or validation. Callers must therefore check
 * for null or empty values before use, and nothing here keeps the fields consistent with each
 * other.
 */
package com.melnodex.module.fishingboat.model;

/**
 * 绑定渔船表单：绑定记录 id、渔船名、船号、职务与船员姓名。
 */
public class FishingBoat2Entity {
    private String id;
    private String fisherName;
    private String fisherSign;
    private String post;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFisherName() {
        return fisherName;
    }

    public void setFisherName(String fisherName) {
        this.fisherName = fisherName;
    }

    public String getFisherSign() {
        return fisherSign;
    }

    public void setFisherSign(String fisherSign) {
        this.fisherSign = fisherSign;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
