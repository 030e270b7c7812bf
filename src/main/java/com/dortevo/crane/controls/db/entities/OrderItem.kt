package com.dortevo.crane.controls.db.entities

/**
 * Only qty and image can change after construction. The price unit is kept separately in
 * priceUnit.
 */
data class OrderItem(
    val id: Long,
    var qty: Int,
    val productId: Int,
    val productName: String,
    val categoryName: String,
    val productPrice: Double,
    val priceUnit: String,
    var image: String
)
