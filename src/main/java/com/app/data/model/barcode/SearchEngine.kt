package com.app.data.model.barcode

/** Web search for a code's text: [url] + text. */
enum class SearchEngine(val url: String) {
    GOOGLE("https://www.google.com/search?q=")
}
