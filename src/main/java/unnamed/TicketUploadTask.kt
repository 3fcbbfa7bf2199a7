package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launched when files are picked for a form's upload-file question: adds them to the question's
 * answer, then uploads them (AttachmentUploader) off the main thread.
 */
class TicketUploadTask(
    private val viewModel: TicketViewModel,
    private val picked: PickedFiles,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState(
            object : Emitter {
                override fun invoke(value: Any?): Any? {
                    val state = value as TicketFormState
                    // The question answered then: the one still holding that answer, else the one whose answer holds every file it held (files picked meanwhile may follow).
                    val before = (picked.answer as? UploadedFilesAnswer)?.files.orEmpty()
                    val target = state.questions.firstOrNull { it.answer() === picked.answer }
                        ?: state.questions.firstOrNull { (it.answer() as? UploadedFilesAnswer)?.files?.containsAll(before) == true }
                    val questions = state.questions.map { question ->
                        val answer = question.answer()
                        if (question === target && answer is UploadedFilesAnswer) {
                            QuestionState(question.model, UploadedFilesAnswer(ArrayList(answer.files + picked.files)))
                        } else {
                            question
                        }
                    }
                    viewModel.state.value = TicketFormState(questions, false)
                    return Unit
                }
            },
        )
        withContext(Dispatchers.IO) { AttachmentUploader(picked.files, viewModel).upload() }
    }
}
