package co.pellevo.fastbatterycharger.Service.Interface;

/**
 * The app's data service, provided by GeneralModule. No screen calls a member of it yet.
 */
public interface IDataService {
}
