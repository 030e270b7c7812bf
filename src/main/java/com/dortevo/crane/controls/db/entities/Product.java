/*
 * Represents one catalogue product. ProductDaoImpl reads it from the product table, Gson maps
 * category_id through SerializedName, and Android passes it between components as a Parcelable.
 * createFromParcel reads the nine values back in exactly the order writeToParcel writes them and
 * hands them to the constructor, so adding or reordering a field means changing both methods and
 * the DAO's column mapping together. Only image and seq can change after construction.
 */
package com.dortevo.crane.controls.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Product implements Parcelable {
    private final int id;
    private final String name;
    private final String price;
    private final String price_unit_name;
    /**
     * Not final like the other text fields; setImage replaces it but still rejects null.
     */
    private String image;
    private final String description;
    private final String category_name;
    @SerializedName(value = "category_id")
    private final int category_id;
    /**
     * Changed through setSeq. ProductDaoImpl orders category lists by this value.
     */
    private int seq;
    /**
     * Android finds this static field by the name CREATOR when it rebuilds a Product from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = (Creator)(new Creator());



    /**
     * The six String arguments must not be null, and a null throws before any field is set. The
     * three ints accept any value.
     */
    public Product(int id, String name, String price, String price_unit_name, String image, String description, String category_name, int category_id, int seq) {
        super();
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(price, "price");
        Intrinsics.checkParameterIsNotNull(price_unit_name, "price_unit_name");
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(category_name, "category_name");
        this.id = id;
        this.name = name;
        this.price = price;
        this.price_unit_name = price_unit_name;
        this.image = image;
        this.description = description;
        this.category_name = category_name;
        this.category_id = category_id;
        this.seq = seq;
    }


    public final int getId() {
        return this.id;
    }


    public final String getName() {
        return this.name;
    }


    public final String getPrice() {
        return this.price;
    }


    public final String getPrice_unit_name() {
        return this.price_unit_name;
    }


    public final String getImage() {
        return this.image;
    }


    public final String getDescription() {
        return this.description;
    }


    public final String getCategory_name() {
        return this.category_name;
    }


    public final int getCategory_id() {
        return this.category_id;
    }


    public final int getSeq() {
        return this.seq;
    }


    public final void setImage(String image) {
        Intrinsics.checkParameterIsNotNull(image, "<set-?>");
        this.image = image;
    }


    public final void setSeq(int seq) {
        this.seq = seq;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.price);
        parcel.writeString(this.price_unit_name);
        parcel.writeString(this.image);
        parcel.writeString(this.description);
        parcel.writeString(this.category_name);
        parcel.writeInt(this.category_id);
        parcel.writeInt(this.seq);
    }

    @Override
    public int describeContents() {
        // Returns 0 because a Product holds no file descriptors.
        return 0;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Product createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Reads in the same sequence writeToParcel writes: int, six strings, int, int.
            return new Product(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public final Product[] newArray(int size) {
            return new Product[size];
        }
    }
}
