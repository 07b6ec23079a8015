/*
 * Immutable value for one list row; DataResponseListener builds it from a server entry, with
 * missing fields as empty strings, and AppListAdapter receives the list of them.
 */
package com.torvavel.sports4ptv;

/**
 * One row of the list screen, as the server sends it.
 */
public class AppItem {
    private final String name;
    private final String imageUrl;
    private final String link;

    public AppItem(String name, String imageUrl, String link) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }
}
