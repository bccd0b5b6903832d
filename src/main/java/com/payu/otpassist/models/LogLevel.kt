package com.payu.otpassist.models

enum class LogLevel {
    INFO
}
