package app.usecase

import app.base.Params
import com.app.data.model.vid.LinkModel

/**
 * Holds the link for LinkUseCase, which requires it to be non-null.
 */
class LinkInput(var link: LinkModel? = null): Params.Input() {
}
