package com.payu.base.models

class Sku(var skuId: String? = null)
