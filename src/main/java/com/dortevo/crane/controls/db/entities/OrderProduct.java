/*
 * Holds one order line item: an id, a product name, a quantity and a price unit. All are fixed at
 * construction and read through getters.
 */
package com.dortevo.crane.controls.db.entities;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProduct {
    private final String id;
    private final String product_name;
    /**
     * A plain int with no range check, so zero or negative quantities are stored as given.
     */
    private final int quantity;
    private final String price_unit;

    public OrderProduct(String id, String product_name, int quantity, String price_unit) {
        // The three String arguments each go through Intrinsics.checkParameterIsNotNull with their own name before being stored.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(product_name, "product_name");
        Intrinsics.checkParameterIsNotNull(price_unit, "price_unit");
        this.id = id;
        this.product_name = product_name;
        this.quantity = quantity;
        this.price_unit = price_unit;
    }

    public final String getId() {
        return id;
    }

    public final String getPrice_unit() {
        return price_unit;
    }

    public final String getProduct_name() {
        return product_name;
    }

    public final int getQuantity() {
        return quantity;
    }
}
