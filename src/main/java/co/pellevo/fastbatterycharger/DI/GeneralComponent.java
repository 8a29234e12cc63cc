package co.pellevo.fastbatterycharger.DI;

import co.pellevo.fastbatterycharger.Home.MainActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Declares one injection entry point that fills MainActivity's fields from GeneralModule, sharing
 * singleton bindings per component.
 */
@Singleton
@Component(modules = {GeneralModule.class})
public interface GeneralComponent {
  void Inject(MainActivity mainActivity);
}
