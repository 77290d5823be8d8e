/*
 * Holds the optional link that LinkUseCase requires to be set.
 */
package app.usecase

import com.app.data.model.vid.LinkModel

class LinkInput(var link: LinkModel? = null)
