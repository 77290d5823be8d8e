package network

/** How BaseSourceRepository.request sends a page request. */
enum class HttpMethod { GET, POST }
