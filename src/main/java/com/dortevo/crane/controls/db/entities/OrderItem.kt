/*
 * Room entity for one order line; Room assigns the id when an item is inserted with id 0, while
 * qty and image stay mutable.
 */
package com.dortevo.crane.controls.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OrderItem(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    var qty: Int,
    val productId: Int,
    val productName: String,
    val categoryName: String,
    val productPrice: Double,
    val priceUnit: String,
    var image: String
)
