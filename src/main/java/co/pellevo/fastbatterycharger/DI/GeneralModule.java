/*
 * Supplies IDataService as a new DataService; the Singleton scope makes the component reuse one
 * instance rather than build one per request.
 */
package co.pellevo.fastbatterycharger.DI;

import co.pellevo.fastbatterycharger.Service.Implement.DataService;
import co.pellevo.fastbatterycharger.Service.Interface.IDataService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class GeneralModule {
  @Singleton
  @Provides
  IDataService provideDataService() {
    return new DataService();
  }
}
