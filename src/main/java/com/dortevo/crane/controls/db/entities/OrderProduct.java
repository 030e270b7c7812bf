package com.dortevo.crane.controls.db.entities;

import b.c.b.g;

/**
 * Immutable order line. quantity is taken as given, with no range check.
 */
public final class OrderProduct {
    private final String id;
    private final String product_name;
    private final int quantity;
    private final String price_unit;

    public OrderProduct(String id, String product_name, int quantity, String price_unit) {
        // The three String arguments each go through g.b with their own name before being stored.
        g.b(id, "id");
        g.b(product_name, "product_name");
        g.b(price_unit, "price_unit");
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
