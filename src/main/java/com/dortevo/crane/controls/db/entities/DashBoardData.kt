/*
 * Holds the observable category list that a dashboard binds to.
 */
package com.dortevo.crane.controls.db.entities

import androidx.lifecycle.LiveData

data class DashBoardData(
    val categories: LiveData<List<Category>>
)
