package com.dortevo.crane.controls.api.requests

/**
 * Body type of IApi.getProductsByCategory, which nothing in the app calls.
 */
class ProductsByCategoryRequest
