package com.dortevo.crane.controls.db.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The SerializedName values must match the JSON keys. Parcelable lets it travel in a Bundle or
 * Intent.
 */
@Parcelize
data class Category(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("seq")
    var seq: Int
) : Parcelable
