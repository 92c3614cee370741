/*
 * Model half of the food company list contract, handing the repository manager to BaseModel; the
 * list presenter is built without a model and reaches the network through NetworkManager itself.
 */
package com.gallerix.enforcement.patrolandscore.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallerix.enforcement.patrolandscore.bean.result.FoodCompanyListResult;
import com.gallerix.enforcement.patrolandscore.contract.FoodCompanyListContract;

import io.reactivex.Observable;

public class FoodPatrolModel extends BaseModel implements FoodCompanyListContract.Model {

    public FoodPatrolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FoodCompanyListResult> getCompanyData(String key, String areaCode, int pageNum) {
        return null;
    }

}
