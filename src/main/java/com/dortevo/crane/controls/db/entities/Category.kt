/*
 * Room entity and Gson model for a category, keyed by id, made Parcelable through @Parcelize, with
 * a seq value stored alongside name and image.
 */
package com.dortevo.crane.controls.db.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity
data class Category(
    @PrimaryKey
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("seq")
    var seq: Int
) : Parcelable
