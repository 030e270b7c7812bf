/*
 * Order record with display fields, its products and a receipt download handler.
 */
package com.dortevo.crane.controls.db.entities

import android.view.View
import com.dortevo.crane.controls.ui.activities.MyOrderActivity

class MyOrder(
    val id: String,
    val title: String,
    val status: String,
    val status_color: String,
    val status_id: Int,
    val date: String,
    val items: String,
    val invoice: String,
    val transport: String,
    val message: String,
    val products: List<OrderProduct>
) {

    /**
     * Works only when the view's context is a MyOrderActivity; any other context makes the cast
     * throw, the exception is caught, and the tap does nothing.
     */
    fun onStartDownload(view: View, receiptName: String, receiptType: Int) {
        try {
            val activity = view.context as MyOrderActivity
            activity.downloadReceipt(receiptName, receiptType)
        } catch (e: Exception) {
        }

    }
}
