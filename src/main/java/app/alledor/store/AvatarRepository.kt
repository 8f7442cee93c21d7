// The store's catalogue under the name the loaders use: AvatarRepository is CloudStoreManager.
package app.alledor.store

typealias AvatarRepository = CloudStoreManager
