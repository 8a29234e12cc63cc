/*
 * Adapts GeneralModule's provider method to the Factory interface. Each get() calls the module
 * again, create builds the factory that the component wraps, and the static proxy calls the method
 * directly on a given module.
 */
package co.pellevo.fastbatterycharger.DI;

import co.pellevo.fastbatterycharger.Service.Interface.IDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_ProvideDataServiceFactory implements Factory<IDataService> {
  private final GeneralModule module;

  public GeneralModule_ProvideDataServiceFactory(GeneralModule module) {
    this.module = module;
  }

  @Override
  public IDataService get() {
    // The method is not marked Nullable, so a null result throws here with this message.
    return Preconditions.checkNotNull(
        module.provideDataService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataService> create(GeneralModule module) {
    return new GeneralModule_ProvideDataServiceFactory(module);
  }

  /** Proxies {@link GeneralModule#provideDataService()}. */
  public static IDataService proxyProvideDataService(GeneralModule instance) {
    return instance.provideDataService();
  }
}
