/*
 * Holds the selected type as LiveData; setSelectedType uses setValue, so call it on the main
 * thread.
 */
package app.tts2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class TextToSpeechViewModel<T : Any> : ViewModel() {

    val selectedType: MutableLiveData<T> = MutableLiveData()

    fun setSelectedType(textToSpeechType: T) {
        selectedType.setValue(textToSpeechType)
    }
}
