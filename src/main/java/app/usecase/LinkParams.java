/*
 * Mutable parameter holder carrying one LinkModel.
 */
package app.usecase;

import com.app.data.model.vid.LinkModel;

import app.domain.ParamsUseCase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LinkParams extends ParamsUseCase.Params {
  public LinkModel link;

  public LinkParams() {
    this(null, 1, null);
  }

  public LinkParams(LinkModel link) {
    this.link = link;
  }

  /**
   * Mask bit 1 forces link to null. The no-arg constructor passes 1, so it starts with no link.
   */
  public LinkParams(LinkModel link, int mask, DefaultConstructorMarker marker) {
    this(
            (mask & 1) != 0 ? null : link);
  }

  public final LinkModel getLink() {
    return link;
  }

  public final void setLink(LinkModel link) {
    this.link = link;
  }
}
