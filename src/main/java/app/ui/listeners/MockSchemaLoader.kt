/*
 * Reads the AutomationApp JSON asset under mockData and decodes it with Gson as a ResponseModel
 * that wraps a SchemaModel. It then lets the schema's appData parse itself with the context and
 * returns the schema.
 */
package app.ui.listeners

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmerio.model.ResponseModel
import com.elmerio.model.appArchitecture.SchemaModel
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream

object MockSchemaLoader {
    fun loadMockSchema(context: Context) : SchemaModel {
        val fileName = "AutomationApp"
        // Rethrows the read error when the asset cannot be read
        val jsonString = try{
            val inputStream: InputStream = context.assets.open("mockData/$fileName.json")
            ByteArray(inputStream.available()).let {
                inputStream.read(it)
                inputStream.close()
                String(it, Charsets.UTF_8)
            }
        }catch (ioException: IOException){
            ioException.printStackTrace()
            throw ioException
        }

        // Only the asset contents reach this point to be parsed as JSON.
        val schemaJSON = JSONObject(jsonString)
        // The JSONObject above throws on malformed text before Gson is reached, and its toString
        // gives Gson the reparsed JSON.
        val gson = Gson()
        val type = object : TypeToken<ResponseModel<SchemaModel>>() {}.type
        val response: ResponseModel<SchemaModel> = gson.fromJson(schemaJSON.toString(), type)

        // When data is null, parse is skipped and a fresh SchemaModel() is returned instead.
        return response.data.apply {
            this?.appData?.parse(context)
        } ?: SchemaModel()
    }
}
