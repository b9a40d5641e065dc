/*
 * Base binding for the PDF dialog layout, which exposes its PdfRendererView and its cancel and
 * upload buttons as final fields set once by the subclass constructor; it holds no variables.
 */
package com.wang.franch.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jidogoon.pdfrendererview.PdfRendererView;

/**
 * PdfViewDialog inflates dialog_pdf_receiver without data binding; only the mapper creates this
 * binding.
 */
public abstract class DialogPdfReceiverBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final PdfRendererView pdfreader;

  @NonNull
  public final Button upload;

  /**
   * The argument order is cancel, reader, upload, which differs from the slot order 2, 1, 3 that
   * the subclass passes.
   */
  protected DialogPdfReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, PdfRendererView pdfreader, Button upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.pdfreader = pdfreader;
    this.upload = upload;
  }
}
