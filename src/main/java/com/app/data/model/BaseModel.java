package com.app.data.model;

/**
 * An item of an API answer whose content nobody reads (the answer of updateMovieView): only the
 * envelope's status and message count.
 */
public class BaseModel {
}
