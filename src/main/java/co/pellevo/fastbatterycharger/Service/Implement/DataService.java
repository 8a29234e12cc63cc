/*
 * Empty IDataService implementation; MainActivity's dataService is expected to be one.
 */
package co.pellevo.fastbatterycharger.Service.Implement;

import co.pellevo.fastbatterycharger.Service.Interface.IDataService;

public class DataService implements IDataService {
}
