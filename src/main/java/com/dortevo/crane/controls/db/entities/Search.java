/*
 * Immutable holder for a search result's id, name and category, all Strings rejected at
 * construction if null. It has no setters, so the values never change after creation.
 */
package com.dortevo.crane.controls.db.entities;

import kotlin.jvm.internal.Intrinsics;

public final class Search {
    private final String id;
    private final String name;
    private final String category;

    public Search(String id, String name, String category) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(category, "category");
        this.id = id;
        this.name = name;
        this.category = category;
    }

    public final String getCategory() {
        return category;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }
}
