/*
 * Writes MainActivity's dataService field from a provider. The constructor or create keeps the
 * provider, and each injectMembers call asks it for a value for the given activity.
 */
package co.pellevo.fastbatterycharger.Home;

import co.pellevo.fastbatterycharger.Service.Interface.IDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IDataService> dataServiceProvider;

  public MainActivity_MembersInjector(Provider<IDataService> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<IDataService> dataServiceProvider) {
    return new MainActivity_MembersInjector(dataServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    instance.dataService = dataServiceProvider.get();
  }
}
