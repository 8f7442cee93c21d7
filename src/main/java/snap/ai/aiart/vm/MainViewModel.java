/*
 * Holds one string LiveData, resultLiveData, for observers to read, and adds nothing else to its
 * base view model.
 */
package snap.ai.aiart.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

public final class MainViewModel extends BaseViewModel {
    public final MutableLiveData<String> resultLiveData;


    public MainViewModel(Application app) {
        super(app);
        new MutableLiveData();
        new MutableLiveData();
        this.resultLiveData = new MutableLiveData<>();
    }
}
