/*
 * Keeps user data as a committed JsonStore plus an optional edited copy, persisted in the
 * "UserStorage" JSON preferences under USER_DATA and USER_DATA_EDIT. Reads prefer the edited copy
 * when it exists. The first edit clones the committed data so edits start from it. Construction
 * loads storage and immediately rewrites it.
 */
package app.user

import android.app.Application
import app.analytics4.JsonPreferences
import org.json.JSONObject

class UserDataStoresManager(application: Application) {
  val storage = JsonPreferences("UserStorage", application)
  var userData: JsonStore
  var editedUserData: JsonStore? = null
  var isLoaded = false
    private set

  init {
    userData = JsonStore()
    load()
  }

  fun getValue(key: String): Any? = (editedUserData ?: userData).get(key)

  fun load() {
    val dataJson = storage.getJson("USER_DATA", JSONObject())
    userData = JsonStore(dataJson)
    val editDataJson = storage.getJson("USER_DATA_EDIT", null)
    if (editDataJson != null) {
      editedUserData = JsonStore(editDataJson)
    }
    save()
    isLoaded = true
  }

  fun saveCurrent() = save(userData.getJson(), editedUserData?.getJson())

  // Without arguments the current in-memory data is persisted.
  fun save(
    userData: JSONObject = this.userData.getJson(),
    editedUserData: JSONObject? = this.editedUserData?.getJson()
  ) {
    // Storage is cleared first, so after a save only the two data keys remain in this preferences
    // file.
    storage.clear()
    storage.putJson("USER_DATA", userData)

    if (editedUserData != null) {
      storage.putJson("USER_DATA_EDIT", editedUserData)
    } else {
      storage.remove("USER_DATA_EDIT")
    }

    storage.commit()
  }

  fun updateField(entry: TypedValue2, key: String) {
    if (editedUserData == null) {
      editedUserData = userData.clone()
    }
    editedUserData?.put(entry, key)
  }

  fun reset() {
    userData = JsonStore()
    editedUserData = null
    save()
  }

  fun clearUserData() {
    // Unlike reset, this replaces only the committed data in memory and leaves the edited copy and
    // storage untouched.
    userData = JsonStore(JSONObject())
  }
}
