/*
 * Supplies UploadDbServicePresenter objects for injection. create hands back one shared factory,
 * while get, provideInstance and newUploadDbServicePresenter each build a new presenter with its
 * no-argument constructor, so each call yields a fresh object.
 */
package com.galtazo.smartpos.common.upload;

import dagger.internal.Factory;

public final class UploadDbServicePresenter_Factory implements Factory<UploadDbServicePresenter> {
  private static final UploadDbServicePresenter_Factory INSTANCE = new UploadDbServicePresenter_Factory();

  @Override
  public UploadDbServicePresenter get() {  return provideInstance();}

  public static UploadDbServicePresenter provideInstance()
  {    return new UploadDbServicePresenter();  }

  public static UploadDbServicePresenter_Factory create()
  {    return INSTANCE;  }

  public static UploadDbServicePresenter newUploadDbServicePresenter()
  {    return new UploadDbServicePresenter();  }
}
