/*
 * Carries the full type List<OrderProduct> so Gson can decode JSON arrays into OrderProduct
 * objects.
 */
package com.dortevo.crane.controls.ui.fragments;

import com.google.gson.reflect.TypeToken;
import com.dortevo.crane.controls.db.entities.OrderProduct;

import java.util.List;

public final class OrderProductListType extends TypeToken<List<OrderProduct>> {
  public OrderProductListType() {
  }
}
