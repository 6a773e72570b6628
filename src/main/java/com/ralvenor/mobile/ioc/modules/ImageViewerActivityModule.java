/*
 * Dagger module without members, so it contributes no bindings at all.
 */
package com.ralvenor.mobile.ioc.modules;

import dagger.Module;

@Module
public class ImageViewerActivityModule {
}
