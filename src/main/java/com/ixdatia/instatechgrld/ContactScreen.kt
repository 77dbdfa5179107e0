/*
 * Renders the contact form and follows ContactViewModel's state. The four field texts live in this
 * composable, and a tap on Send hands them to sendMessage. uiState then picks between the form, a
 * spinner inside the button, an error line under it, or a confirmation. The view model owns only
 * the send and its outcome, so clearing the fields after success is done here, alongside
 * resetState.
 */
package com.ixdatia.instatechgrld

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ixdatia.instatechgrld.ui.theme.successGreen
import com.ixdatia.instatechgrld.ui.theme.textPrimary
import com.ixdatia.instatechgrld.viewmodel.ContactUiState
import com.ixdatia.instatechgrld.viewmodel.ContactViewModel

@Composable
fun ContactScreen(viewModel: ContactViewModel = viewModel()) {
    // Kept as local remembered state rather than in the view model, so they stay unchanged through
    // Loading and Error and a refused enquiry can be corrected and sent again.
    var name    by remember { mutableStateOf("") }
    var email   by remember { mutableStateOf("") }
    var company by remember { mutableStateOf("") }
    var message by remember { mutableStateOf("") }
    // Copied into a local val so the is checks below smart-cast it, which lets the Error branch
    // read its message.
    val uiState = viewModel.uiState

    HeaderedScreen(
        "GET IN TOUCH",
        "Contact Us",
        "Tell us about your project and a BRIGHTWORKS specialist will get back to you."
    ) {
        // The confirmation replaces the form; its button brings back an empty one.
        if (uiState is ContactUiState.Success) {
            Text("Thank you! Your message has been sent. We'll be in touch soon.", color = successGreen, fontSize = 16.sp)
            Spacer(Modifier.height(16.dp))
            Button(onClick = {
                name = ""; email = ""; company = ""; message = ""
                viewModel.resetState()
            }) {
                Text("Send another message")
            }
        } else {
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("Name") }, singleLine = true)
            // The Email keyboard type only changes the on-screen keyboard; nothing here checks the
            // address.
            OutlinedTextField(
                email, { email = it }, Modifier.fillMaxWidth(), label = { Text("Email") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
            )
            // Every field goes to sendMessage as typed, including a blank company; any check of
            // required fields happens after that call, not in this composable.
            OutlinedTextField(company, { company = it }, Modifier.fillMaxWidth(), label = { Text("Company (optional)") }, singleLine = true)
            OutlinedTextField(message, { message = it }, Modifier.fillMaxWidth(), label = { Text("Message") }, minLines = 4)
            Spacer(Modifier.height(20.dp))
            // Disabled while a send is running, so one tap sends one enquiry.
            Button(
                onClick = { viewModel.sendMessage(name, email, company, message) },
                enabled = uiState !is ContactUiState.Loading,
                modifier = Modifier.fillMaxWidth()
            ) {
                if (uiState is ContactUiState.Loading) {
                    CircularProgressIndicator(Modifier.size(20.dp), color = textPrimary, strokeWidth = 2.dp)
                } else {
                    Text("Send Message")
                }
            }
            // The button stays enabled on Error, so the same fields can be sent again; the message
            // shows until the state changes.
            if (uiState is ContactUiState.Error) {
                Spacer(Modifier.height(12.dp))
                Text(uiState.message, color = MaterialTheme.colorScheme.error, fontSize = 14.sp)
            }
        }
    }
}
