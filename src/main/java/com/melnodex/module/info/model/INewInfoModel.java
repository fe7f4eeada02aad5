/*
 * Read-only view of a news item: its title, its creation date text and its picture paths.
 */
package com.melnodex.module.info.model;

import java.util.List;

public interface INewInfoModel {

    String title();

    String createDate();

    List<String> pictureList();
}
