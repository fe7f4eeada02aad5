/*
 * Member row whose id, name and photo are fixed by the constructor. select and showSelect can be
 * changed afterwards through their setters.
 */
package com.melnodex.module.im.model;

/**
 * 群成员列表项：账号、名称、头像，以及本地的选择状态。
 */
public class ImGroupMember {
    private String id;
    private String name;
    private String photo;
    /**
     * The two flags are independent; setting select does not change showSelect.
     */
    private boolean select;
    private boolean showSelect;

    /**
     * Takes all five values without checks, so null strings pass through unchanged.
     */
    public ImGroupMember(String id, String name, String photo, boolean select, boolean showSelect) {
        this.id = id;
        this.name = name;
        this.photo = photo;
        this.select = select;
        this.showSelect = showSelect;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShowSelect() {
        return showSelect;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }
}
