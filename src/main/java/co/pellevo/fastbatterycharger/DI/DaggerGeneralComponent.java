/*
 * Builds the object graph that gives MainActivity its data service. The builder holds a
 * GeneralModule, initialize wraps that module's factory in a caching provider, and Inject passes
 * the provider to the activity through a members injector. The provider is created once per
 * component, so every MainActivity injected by one component gets the same IDataService.
 */
package co.pellevo.fastbatterycharger.DI;

import co.pellevo.fastbatterycharger.Home.MainActivity;
import co.pellevo.fastbatterycharger.Home.MainActivity_MembersInjector;
import co.pellevo.fastbatterycharger.Service.Interface.IDataService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGeneralComponent implements GeneralComponent {
  private Provider<IDataService> provideDataServiceProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerGeneralComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static GeneralComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first value from the factory, so provideDataService runs at most once
    // per component.
    this.provideDataServiceProvider =
        DoubleCheck.provider(GeneralModule_ProvideDataServiceFactory.create(builder.generalModule));

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideDataServiceProvider);
  }

  @Override
  public void Inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private GeneralModule generalModule;

    private Builder() {}

    public GeneralComponent build() {
      // A default module is made when none was given, which lets create() work with no setup.
      if (generalModule == null) {
        this.generalModule = new GeneralModule();
      }
      return new DaggerGeneralComponent(this);
    }

    public Builder generalModule(GeneralModule generalModule) {
      // Rejects null at once instead of failing later inside the factory.
      this.generalModule = Preconditions.checkNotNull(generalModule);
      return this;
    }
  }
}
